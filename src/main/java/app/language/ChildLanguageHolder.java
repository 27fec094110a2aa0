/*
 * Holds one child region row: it keeps the adapter and binding, and on creation registers a tap
 * handler on the region container built from this holder and the adapter, while LanguageAdapter
 * sets item on each bind.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView;
import actions.TaggedCallback;

import bindings.ChildLanguageBinding;

import com.elneria.rbxcounter.rbxcalculator.tips.utils.ExtensionViewKt;

import items.ChildLanguageItem;

public final class ChildLanguageHolder extends RecyclerView.ViewHolder {
    public ChildLanguageItem item;
    public final LanguageAdapter adapter;
    public final ChildLanguageBinding binding;

    public ChildLanguageHolder(LanguageAdapter adapter, ChildLanguageBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        ExtensionViewKt.tap(binding.regionContainer, new TaggedCallback(2, this, adapter));
    }
}
