/*
 * Binds one flag: the object must be a Number, and its int value becomes the image resource of the
 * binding's root view; other types fail the cast.
 */
package app.language;

import androidx.viewbinding.ViewBinding;
import app.ui.base.BindableViewHolder;

import bindings.FlagItemBinding;


public final class FlagImageBinder extends BindableViewHolder {
    public FlagImageBinder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public final void bind(Object obj) {
        int intValue = ((Number) obj).intValue();
        FlagItemBinding flagItemBinding = (FlagItemBinding) binding;
        flagItemBinding.rootView.setImageResource(intValue);
    }
}
