/* Stand-in for DiscreteScrollView's Pivot (com.yarolegovich:discrete-scrollview, not served here):
   the point of a card, on one axis, that a transformer scales it around; only the centres the app
   uses. */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {
    private final boolean horizontal;

    Pivot(boolean horizontal) {
        this.horizontal = horizontal;
    }

    /** Puts the pivot at the middle of the view on this axis. */
    public void setOn(View view) {
        if (horizontal) {
            view.setPivotX(view.getWidth() / 2f);
        } else {
            view.setPivotY(view.getHeight() / 2f);
        }
    }

    public enum X {
        CENTER;

        public Pivot create() {
            return new Pivot(true);
        }
    }

    public enum Y {
        CENTER;

        public Pivot create() {
            return new Pivot(false);
        }
    }
}
