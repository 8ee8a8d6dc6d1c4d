/*
 * A prize that counts "melodycomplete" events and resets the count on "melodyfail". It returns 1
 * when the count reaches exactly 10.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_10MELODY extends bb_PrizesClass_CPrize {
    int f_Count = 0;

    @Override
    public bb_PrizesClass_CPRIZE_10MELODY g_new() {
        super.g_new();
        this.f_image = bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_5MELODY;
        this.f_Label = 204;
        return this;
    }

    @Override
    public int m_Event(String name) {
        if(name.compareTo("melodycomplete") == 0) {
            this.f_Count++;
        } else if(name.compareTo("melodyfail") == 0) {
            this.f_Count = 0;
        }
        // Only the tenth success returns 1, and further ones return 0.
        if(this.f_Count == 10) {
            return 1;
        }
        return 0;
    }
}
