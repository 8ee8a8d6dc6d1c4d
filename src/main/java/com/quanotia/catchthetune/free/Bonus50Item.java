/*
 * Defines a collectable worth 50 points with speedCoef 1.4. create picks a random lane and one of
 * several animation variants. When the base class accepts a pickUp, it plays a sound and spawns a
 * pick-up effect in the owner's emitter list.
 */
package com.quanotia.catchthetune.free;

class Bonus50Item extends bb_Item_CItem {
	
	@Override
	public Bonus50Item init() {
		super.init();
		points = 50;
		speedCoef = 1.4f;
		return this;
	}
	
	public static Bonus50Item create() {
		Bonus50Item item = new Bonus50Item().init();
		item.lineNum = (int)(bb_random.bb_random_Rnd2(0.0f, 4.0f));
		int pType = (int)(bb_random.bb_random_Rnd2(1.0f, 3.0f));
		item.f_AnimImage = bb_AnimImage_CAnimImage.g_Load2("IMAGE_ITEM_BONUS50_" + String.valueOf(pType), -1);
		return item;
	}
	
	@Override
	public int remove() {
		super.remove();
		return 0;
	}
	
	@Override
	public int update(float dt) {
		super.update(dt);
		return 0;
	}
	
	@Override
	public int pickUp() {
		if (super.pickUp() != 0) {
			bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_BONUSEAT);
			Emitter em1 = new Emitter().init(f_pos.f_x, f_pos.f_y, bb_ResHelper.bb_ResHelper_EFFECT_BONUS50_PICK, 0);
			owner.emitters.addLast(em1);
		}
		return 0;
	}
}
