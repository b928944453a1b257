/*
 * Immutable row data read by both refine adapters' onBindViewHolder: a title, the field's value
 * and the outline color.
 */
package com.lanridor.earthhero.ui.refine;

import android.content.res.ColorStateList;

public class EditTextRecyclerItem {

    private final String titleTextInput;
    private final String numberTextInput;
    private final ColorStateList borderColor;

    /**
     * The first text becomes the title, the second the input field's content.
     */
    public EditTextRecyclerItem(String text1, String text2, ColorStateList theBorderColor) {
        this.titleTextInput = text1;
        this.numberTextInput = text2;
        this.borderColor = theBorderColor;
    }

    public String getTitleText(){
        return titleTextInput;
    }

    public String getTextInputValue(){
        return numberTextInput;
    }

    public ColorStateList getBorderColor(){
        return borderColor;
    }
}
