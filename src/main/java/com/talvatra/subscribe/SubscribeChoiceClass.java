package com.talvatra.subscribe;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.CheckedTextView;

/**
 * A row of the newsletter list: the list's name with a radio mark that shows the chosen one.
 */
public class SubscribeChoiceClass extends CheckedTextView {

    public SubscribeChoiceClass(Context context) {
        super(context);
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listChoiceIndicatorSingle});
        setCheckMarkDrawable(attributes.getDrawable(0));
        // Recycled once read; the drawable stays valid after.
        attributes.recycle();
        // 16 dp in pixels: at density 2.0 the padding is 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
