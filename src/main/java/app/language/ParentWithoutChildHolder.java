/*
 * Holds one parent row without children: it keeps the binding and registers a tap handler on the
 * container view with this holder and the adapter, while LanguageAdapter sets item on each bind.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView;
import actions.TaggedCallback;

import bindings.ParentWithoutChildBinding;

import com.elneria.rbxcounter.rbxcalculator.tips.utils.ExtensionViewKt;

import items.ParentWithoutChildItem;

public final class ParentWithoutChildHolder extends RecyclerView.ViewHolder {
    public ParentWithoutChildItem item;
    public final ParentWithoutChildBinding binding;

    public ParentWithoutChildHolder(LanguageAdapter adapter, ParentWithoutChildBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        ExtensionViewKt.tap(binding.containerView, new TaggedCallback(4, this, adapter));
    }
}
