/*
 * Drives the search page from the home tab for a signed-in user, against a backend that holds a
 * person named Mira, her room and a person named Kai. The search helper types a query and fires
 * the keyboard's search action. An empty query must reach the backend's search zero times. Results
 * for one query open "more" pages for people and rooms. A second query lets the history hold two
 * entries, which are then removed one by one and all at once. Backend call counts and the history
 * chips found by chip show each outcome.
 */
package com.valletro.fq.voice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.SignedIn;
import com.selnotor.live.ui.main.MainActivity;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.valletro.fq.voice.fragment.HomeFragmentTest.row;

/**
 * Runs on a tall 400 by 1600 dp screen, so more list rows are laid out without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SearchActivityTest {

    private final Device device = new Device();

    /**
     * Sets the box's text and fires the search action, as a tap on the keyboard's search key
     * would.
     */
    private void search(SearchActivity s, String text) {
        EditText edit = s.findViewById(R.id.search_edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The history chip with that text, or null. */
    private View chip(SearchActivity s, String text) {
        return row(s.findViewById(R.id.search_flow_tag), text);
    }

    @Test
    public void searchPeopleAndRoomsKeepAndDeleteHistory() {
        // Signs in a user named Seeker and opens the main screen; the search icon sits on the home
        // fragment, which must be visible before it is tapped.
        MainActivity main = SignedIn.main(device, "Seeker");
        device.until("home", 5000, () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && f.isVisible()));
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        home.getView().findViewById(R.id.iv_search_main).performClick();
        device.until("search page", 5000, () -> device.top() instanceof SearchActivity);
        SearchActivity s = (SearchActivity) device.top();

        // An empty query is not sent.
        int sent = HostApp.backend().hits("/misc/search/search");
        search(s, "");
        // Gives any search the empty query might start time to reach the backend.
        device.advance(300);
        assertEquals(sent, HostApp.backend().hits("/misc/search/search"));

        // The query is lower case and the rows are matched as Mira and Mira's room, so results
        // must come back for both lists.
        search(s, "mira");
        device.until("results", 5000, () -> row(s.findViewById(R.id.people_rv), "Mira") != null
                && row(s.findViewById(R.id.room_rv), "Mira's room") != null);
        // "More" pages of each kind for the same query.
        s.findViewById(R.id.people_more).performClick();
        device.until("more people", 5000, () -> device.top() instanceof SearchMoreMemberActivity && row(device.screen(), "Mira") != null);
        device.top().finish();
        device.until("back", 5000, () -> device.top() == s);
        s.findViewById(R.id.room_more).performClick();
        device.until("more rooms", 5000, () -> device.top() instanceof SearchMoreRoomActivity && row(device.screen(), "Mira's room") != null);
        device.top().finish();
        device.until("back", 5000, () -> device.top() == s);

        // A second query, so the history below holds two entries.
        search(s, "kai");
        device.until("kai", 5000, () -> row(s.findViewById(R.id.people_rv), "Kai") != null);

        // Back to an empty box: the history shows both queries; delete one, then clear all.
        s.<EditText>findViewById(R.id.search_edit).setText("");
        device.until("history", 5000, () -> chip(s, "mira") != null && chip(s, "kai") != null);
        // Each history chip has its own delete button; removing kai must leave mira.
        chip(s, "kai").findViewById(R.id.del).performClick();
        device.until("one deleted", 5000, () -> chip(s, "kai") == null && chip(s, "mira") != null);
        s.findViewById(R.id.delete_record).performClick();
        // Once all history is cleared, the history section is no longer shown.
        device.until("all deleted", 5000, () -> !s.findViewById(R.id.history_record).isShown());
        // The single delete and the clear-all each reach the delete endpoint, so it must have been
        // hit at least twice.
        assertTrue(HostApp.backend().hits("/misc/search/searchdel") >= 2);
    }
}
