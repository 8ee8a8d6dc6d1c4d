/*
 * Routes game events to the active prize objects and records the prizes they award. g_CreatePrizes
 * must run before events are sent: it empties both static lists and fills g_Prizes with one fresh
 * instance of each prize type. g_SendEvent lowercases each event and offers it to every prize
 * still in the list. When a prize reports a nonzero result and its label is new to the current
 * user, the label is saved, the image is shown for 3000 ms at x 150 in the next free slot, a sound
 * plays, and the prize is kept in g_Collected while that list holds fewer than five.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPrizesControl extends Widget
{
	static bb_list_List11 g_Collected;
	static bb_list_List11 g_Prizes;
	
	public static int g_SendEvent(final String pEvent){
		bb_list_Enumerator9 enumerator=bb_PrizesClass_CPrizesControl.g_Prizes.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_PrizesClass_CPrize prize=enumerator.m_NextObject();
			// Prizes always receive lowercased text, so "FretClick" matches "fretclick".
			if(prize.m_Event(pEvent.toLowerCase())!=0){
				bb_list_StringList userPrizes=bb_UserOptions_CUserOptions.g_CurrentUser.f_GameData.f_Prizes;
				// Labels are stored as decimal strings, so 203 is stored as "203". The widget and
				// the sound appear only for a label the user does not already have.
				if(!userPrizes.m_Contains2(String.valueOf(prize.f_Label))){
					userPrizes.m_AddLast3(String.valueOf(prize.f_Label));
					bb_PrizesClass_CPrizeWidget.g_Create(new bb_std_CVector().g_new(150.0f,bb_PrizesClass_CPrizeWidget.g_GetActivePrizesHeight()),prize.f_image,3000);
					bb_std.bb_std_SoundPlay(bb_ResHelper.bb_ResHelper_SOUND_RESULT_ACHIVEMENT);
					// Once g_Collected has five entries, later prizes are still saved and shown
					// but are not added to it.
					if(bb_PrizesClass_CPrizesControl.g_Collected.m_Count()<5){
						bb_PrizesClass_CPrizesControl.g_Collected.m_AddLast12(prize);
					}
				}
				// A prize that fires is removed even if the user already owned its label, so each
				// prize fires at most once per g_CreatePrizes call.
				bb_PrizesClass_CPrizesControl.g_Prizes.m_Remove7(prize);
			}
		}
		return 0;
	}
	public static int g_CreatePrizes(){
		// Clearing first means each call starts every streak over with new instances.
		bb_PrizesClass_CPrizesControl.g_Collected.m_Clear();
		bb_PrizesClass_CPrizesControl.g_Prizes.m_Clear();
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_10STARS().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_20STARS().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_10LINES().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_20LINES().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_10MELODY().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_20MELODY().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_30MELODY().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_25SERIES().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_50SERIES().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_75SERIES().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_100SERIES().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_X2().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_X4().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_ALLNOTES().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_NOTES().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_LINES().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_MELODY().g_new());
		bb_PrizesClass_CPrizesControl.g_Prizes.m_AddLast12(new bb_PrizesClass_CPRIZE_LONG().g_new());
		return 0;
	}
}
