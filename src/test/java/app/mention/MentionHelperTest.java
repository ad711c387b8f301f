/*
 * Robolectric tests of MentionHelper's round trip between mention markup and styled text. The
 * first test builds markup from plain text and one mentioned user, renders it back into a
 * TextView, and checks the visible text, the returned user and where the MentionSpan sits. The
 * second renders markup whose mention carries no user data and expects no mentioned users.
 */
package app.mention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.EmployeeEntity;

@RunWith(RobolectricTestRunner.class)
public class MentionHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mentionSentToServerIsShownStyledWithTheMentionedUser() {
        EmployeeEntity lan = new EmployeeEntity("u1", "Lan Anh");
        // Start 3 skips "Hi " and length 7 covers the name, so characters 3 up to 10 become the
        // mention.
        lan.setStartPosition(3);
        lan.setLenght(7);
        String html = MentionHelper.INSTANCE.buildMentionComment(context, "Hi Lan Anh see", Collections.singletonList(lan));
        // The built string must be recognized as containing a mention, the same check the reply
        // binder makes before choosing MentionHelper.
        assertTrue(MentionHelper.INSTANCE.hasMention(html));

        TextView textView = new TextView(context);
        List<EmployeeEntity> mentioned = MentionHelper.INSTANCE.setCommentText(
                textView, html, context, null, R.color.colorPrimaryNew, true, false);

        // Rendering strips the markup and gives back the original sentence.
        assertEquals("Hi Lan Anh see", textView.getText().toString());
        assertEquals(1, mentioned.size());
        EmployeeEntity user = mentioned.get(0);
        assertEquals("u1", user.getId());
        assertEquals("Lan Anh", user.getFullName());
        Spanned text = (Spanned) textView.getText();
        MentionHelper.MentionSpan[] spans = text.getSpans(0, text.length(), MentionHelper.MentionSpan.class);
        assertEquals(1, spans.length);
        // The span must start exactly where the returned user says, and that range must cover the
        // name.
        assertEquals(user.getStartPosition(), text.getSpanStart(spans[0]));
        assertEquals("Lan Anh", text.subSequence(user.getStartPosition(), user.getStartPosition() + user.getLenght()).toString());
    }

    @Test
    public void mentionWithoutUserInfoGivesNoMentionedUsers() {
        TextView textView = new TextView(context);
        // The mention markup holds only a displayed name, with no user attributes, so no user can
        // be built from it.
        ArrayList<EmployeeEntity> mentioned = MentionHelper.INSTANCE.setCommentText(textView,
                "<p>Hi <span class=\"dx-mention\"><span><span>Lan</span></span></span></p>",
                context, null, R.color.colorPrimaryNew, false, false);

        assertTrue(mentioned.isEmpty());
    }
}
