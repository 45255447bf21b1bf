/* Stand-in for DiscreteScrollView's item transformer (com.yarolegovich:discrete-scrollview, not
   served here): changes a card by its offset from the centre. */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: the card's offset from the centre in card widths, from -1 to 1. */
    void transformItem(View item, float position);
}
