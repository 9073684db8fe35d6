// Stand-in for Material Components' TextInputLayout on the framework LinearLayout: its error is shown
// on the EditText it holds first.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private CharSequence error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getError() {
        return error;
    }

    /**
     * This shows the EditText's own error popup, not the library's text under the field.
     */
    public void setError(CharSequence error) {
        this.error = error;
        ((EditText) getChildAt(0)).setError(error);
    }
}
