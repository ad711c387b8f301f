/*
 * Robolectric test of ReasonDialog's validation. A blank reason is refused with an error on the
 * field, and the dialog stays open. A written reason reaches the listener trimmed, and the dialog
 * closes. The listener appends each reason to a list, so an empty list proves nothing was passed
 * on.
 */
package app.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.emisparent.R;

@RunWith(RobolectricTestRunner.class)
public class ReasonDialogTest {

    @Test
    public void emptyReasonIsRefusedAndAWrittenOneIsPassedOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> reasons = new ArrayList<>();
        ReasonDialog dialog = new ReasonDialog();
        dialog.setListener(reasons::add);
        dialog.showDialog(activity.getSupportFragmentManager());
        // Idling runs the fragment transaction, so getView returns the inflated layout.
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = dialog.getView().findViewById(R.id.etReason);

        // Spaces alone count as an empty reason.
        input.setText("   ");
        dialog.getView().findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reasons.isEmpty());
        assertNotNull(input.getError());
        // Still added means the dialog did not close.
        assertTrue(dialog.isAdded());

        input.setText(" Closer to school ");
        dialog.getView().findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The surrounding spaces are trimmed before the listener receives the reason.
        assertEquals("Closer to school", reasons.get(0));
        assertTrue(!dialog.isAdded());
    }
}
