package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import neo.android.ctscroge.tjb.R;

/**
 * View binding for layout agreement_dialog.xml, written as the build tool would generate it.
 */
public final class AgreementDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final Button agreeButton;

    @NonNull
    public final Button disagreeButton;

    private AgreementDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText, @NonNull CheckBox agreeCheckBox, @NonNull Button agreeButton, @NonNull Button disagreeButton) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.agreeCheckBox = agreeCheckBox;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AgreementDialogBinding((LinearLayout) root, root.findViewById(R.id.content_text), root.findViewById(R.id.agree_check_box), root.findViewById(R.id.agree_button), root.findViewById(R.id.disagree_button));
    }
}
