package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import neo.android.ctscroge.tjb.R;

/**
 * View binding for layout item.xml, written as the build tool would generate it.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemBinding((FrameLayout) root);
    }
}
