/*
 * Shows a reason form. Its confirm button trims the input and, when text remains, hands it to the
 * listener set through setListener and then closes the dialog. The close button and the cancel
 * text close the dialog without calling the listener. The listener is set from outside after
 * construction, so a confirm before setListener closes the dialog without reporting the reason.
 */
package app.vote;

import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseDialogFragment;
import app.oblevia.VoteReasonBinding;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.MISACommon;

/**
 * Asks for the reason of a vote on an option that needs one. An empty reason is refused: the
 * dialog stays open and the listener is not called.
 */
public class ReasonDialog extends BaseDialogFragment {
    private ReasonListener listener;
    private VoteReasonBinding binding;

    public interface ReasonListener {
        void onReasonEntered(String reason);
    }

    public void setListener(ReasonListener listener) {
        this.listener = listener;
    }

    @Override
    public String getDialogTag() {
        return "ReasonDialog";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vote_reason;
    }

    @Override
    protected void bindViews(View view) {
        binding = VoteReasonBinding.bind(view);
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.confirmText.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        try {
            // Trimming first means input of only spaces counts as empty, so "  " shows the error
            // while " yes " is reported as "yes".
            String reason = binding.reasonInput.getText().toString().trim();
            if (reason.isEmpty()) {
                binding.reasonInput.setError(getString(R.string.vote_reason_empty));
                return;
            }
            if (listener != null) {
                listener.onReasonEntered(reason);
            }
            // With no listener set, the reason is dropped but the dialog still closes.
            dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
