/*
 * Extends the platform Switch, unlike androidx, whose SwitchCompat extends CompoundButton
 * directly.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** Stand-in for androidx SwitchCompat: the platform Switch, a CompoundButton. */
public class SwitchCompat extends Switch {
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
