/*
 * A prize that counts "notepick" events in a row and resets the count on "notefail". It reports
 * success when the count reaches f_Value, which is 100.
 */
package com.quanotia.catchthetune.free;

class bb_PrizesClass_CPRIZE_100SERIES extends bb_PrizesClass_CPrize {
    int f_Count = 0;
    int f_Value = 100;

    @Override
    public bb_PrizesClass_CPRIZE_100SERIES g_new() {
        super.g_new();
        // Image and label are set after the base constructor runs.
        this.f_image = bb_ResHelper.bb_ResHelper_IMAGE_PRIZES_100SERIES;
        this.f_Label = 210;
        return this;
    }

    @Override
    public int m_Event(String name) {
        if(name.compareTo("notepick") == 0) {
            this.f_Count++;
        } else if(name.compareTo("notefail") == 0) {
            this.f_Count = 0;
        }
        // Returns 1 only on the event that makes the count exactly 100; later picks go past it and
        // return 0.
        if(this.f_Count == this.f_Value) {
            return 1;
        }
        return 0;
    }
}
