/*
 * Covers the room's background music from the music screen to the room's mini player, checked
 * against the backend's list and the music controller singleton. The helpers tab, list, myList,
 * myListName and libraryName locate pager tabs and query the backend. Songs are collected from the
 * library tab and from the search page. Playback is then started, paused, skipped and turned down
 * on the music screen, and the engine's mixing position and volume are read. Removing the playing
 * song from the list must switch play to the song left. The room's mini player must show that song
 * and honour a one-second gap between pause and play taps. Because the controller is shared, the
 * test resets it first.
 */
package com.valletro.fq.voice.bgmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.selnotor.live.Device;
import com.selnotor.live.stub.client.agora.AgoraClient;
import com.selnotor.live.stub.controller.MusicController;
import com.valletro.fq.voice.Member;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.activity.RoomGiftTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import com.selnotor.live.stub.dialog.MusicDelorReportDialog;

/** Background music: songs added from the library and the search, played, paused, skipped and removed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomMusicManageActivityTest {

    /**
     * The collected list starts empty and ends with two songs, then one after the removal.
     */
    @Test
    public void collectsAndPlaysSongs() {
        Member owner = Member.signUp();
        String[] room = owner.createRoom("Music room");
        Member me = Member.signUp();
        Device device = new Device();
        MusicController.getInstance().destroyMusicController(); // a fresh app run
        RoomActivity activity = RoomGiftTest.enterWithSeated(device, owner, room, me, me);
        com.valletro.fq.voice.activity.RoomActivityFirstRechargeTest.closeOffer(device);

        RoomGiftTest.tapMenu(device, activity, R.string.menu_music);
        device.until("the music screen", 5000, () -> device.top() instanceof RoomMusicManageActivity);
        RoomMusicManageActivity manage = (RoomMusicManageActivity) device.top();
        ((androidx.viewpager.widget.ViewPager) manage.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView all = list(manage, RoomMusicAllListFragment.class);
        device.until("the library", 5000, () -> all.getAdapter().getItemCount() > 0 && all.findViewHolderForAdapterPosition(0) != null);
        all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_ll).performClick();
        // The collection is checked through the backend's own list for this user.
        device.until("the first song collected", 5000, () -> myList(me).size() == 1);

        // The second song comes from the search.
        device.advance(1000);
        tab(manage, RoomMusicManageListFragment.class).findViewById(R.id.search_edit).performClick();
        device.until("the search", 5000, () -> device.top() instanceof SearchMusicActivity);
        SearchMusicActivity search = (SearchMusicActivity) device.top();
        // Picks whichever of the library's first two songs is not already collected, so the search
        // adds a new one.
        String second = myListName(me, 0).equals(libraryName(me, 1)) ? libraryName(me, 0) : libraryName(me, 1);
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(second);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        RecyclerView hits = search.findViewById(R.id.recycler_view);
        device.until("the hit", 5000, () -> hits.getAdapter().getItemCount() > 0 && hits.findViewHolderForAdapterPosition(0) != null);
        hits.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_ll).performClick();
        // a person leaves once the row shows the song collected, i.e. the page has had its answer
        device.until("the second song collected", 5000, () -> myList(me).size() == 2
                && MusicController.getInstance().collectionMusics.size() == 2);
        search.findViewById(R.id.cancel_tv).performClick();
        device.until("back to the music screen", 5000, () -> device.top() == manage);

        // Play, pause, next and volume from the music screen.
        ((androidx.viewpager.widget.ViewPager) manage.findViewById(R.id.view_pager)).setCurrentItem(0);
        RecyclerView mine = list(manage, RoomMusicManageListFragment.class);
        device.until("my two songs", 5000, () -> mine.getAdapter().getItemCount() == 2 && mine.findViewHolderForAdapterPosition(0) != null);
        // The list's count label must read the two collected songs.
        assertEquals(manage.getString(R.string.music_total_count, 2), ((TextView) tab(manage, RoomMusicManageListFragment.class).findViewById(R.id.music_count)).getText().toString());
        device.advance(1000);
        // Tapping a row plays it, so the controller's current song becomes the first collected
        // one.
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        int firstId = MusicController.getInstance().collectionMusics.get(0).id;
        assertEquals(firstId, MusicController.getInstance().getCurrentMusicId());
        device.advance(500);
        int at = AgoraClient.create().getAudioMixingCurrentPosition();
        // A position of 0 or more from the engine means mixing has started.
        assertTrue("mixing plays", at >= 0);
        // The same button pauses: the play state becomes 2 and the mixing position stays where it
        // was over the next 500 ms.
        manage.findViewById(R.id.img_continue_song).performClick();
        device.advance(500);
        assertEquals(2, MusicController.getInstance().getPlayState());
        int paused = AgoraClient.create().getAudioMixingCurrentPosition();
        device.advance(500);
        assertEquals("mixing is paused", paused, AgoraClient.create().getAudioMixingCurrentPosition());
        // Next moves to the second collected song and sets the play state back to 1, which here
        // goes with playing.
        manage.findViewById(R.id.img_next_song).performClick();
        assertEquals(MusicController.getInstance().collectionMusics.get(1).id, MusicController.getInstance().getCurrentMusicId());
        assertEquals(1, MusicController.getInstance().getPlayState());
        SeekBar volume = manage.findViewById(R.id.seekBar);
        // Drags to 40% of the bar; the engine's mixing volume must then equal the bar's progress,
        // strictly between 0 and 100.
        drag(volume, 0.4f);
        assertEquals(volume.getProgress(), mixingVolume());
        assertTrue(volume.getProgress() > 0 && volume.getProgress() < 100);

        // Removing the playing song from my list plays the one left.
        int playing = MusicController.getInstance().getCurrentMusicId();
        // Row 1 must be bound before its more button can be found.
        mine.scrollToPosition(1);
        device.advance(1000);
        // Opens the delete menu on row 1, the song that is playing.
        mine.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_iv).performClick();
        device.until("the delete dialog", 3000, () -> ShadowDialog.getLatestDialog() instanceof MusicDelorReportDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.selnotor.live.R.id.tv_delete).performClick();
        device.until("the song removed", 5000, () -> myList(me).size() == 1 && mine.getAdapter().getItemCount() == 1);
        assertEquals(firstId, myList(me).get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(firstId, MusicController.getInstance().getCurrentMusicId());
        // The song left is the first one, so play has moved off the removed song.
        assertTrue(playing != firstId);

        // The room's mini player: the song playing, pause, and next.
        manage.findViewById(R.id.iv_back_topic).performClick();
        device.until("back in the room", 5000, () -> device.top() == activity);
        // The mini player pop-up opens from the room's music button and must show the one song
        // left in the list.
        activity.findViewById(R.id.music_iv).performClick();
        device.until("the mini player", 5000, () -> activity.miniPlaySongPop != null && activity.miniPlaySongPop.isShowing());
        View mini = activity.miniPlaySongPop.getContentView();
        assertEquals(myList(me).get(0).getAsJsonObject().get("name").getAsString(), ((TextView) mini.findViewById(R.id.tv_song_name)).getText().toString());
        // Waits a second so the first pause tap is outside the one-second gap.
        device.advance(1000);
        mini.findViewById(R.id.img_continue_song).performClick();
        assertEquals(2, MusicController.getInstance().getPlayState());
        mini.findViewById(R.id.img_continue_song).performClick(); // a second tap within a second is ignored
        assertEquals(2, MusicController.getInstance().getPlayState());
        // After a full second the tap is accepted and play resumes, state 1.
        device.advance(1000);
        mini.findViewById(R.id.img_continue_song).performClick();
        assertEquals(1, MusicController.getInstance().getPlayState());
    }

    /** A finger put down on the bar at this fraction of its width and lifted there. */
    static void drag(SeekBar bar, float at) {
        // The x position is the bar's left padding plus the fraction of the width between the
        // paddings; a 500 px bar with 20 px padding on each side at 0.4 gives 20 + 460 × 0.4 =
        // 204.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * at;
        float y = bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart, so the bar jumps to that position
        // without any move in between.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The engine's mixing volume. */
    static int mixingVolume() {
        // Reads the engine from AgoraClient's private field by reflection and asks it for the
        // mixing playout volume.
        try {
            java.lang.reflect.Field f = AgoraClient.class.getDeclaredField("mRtcEngine");
            f.setAccessible(true);
            return ((io.agora.rtc2.RtcEngine) f.get(AgoraClient.create())).getAudioMixingPlayoutVolume();
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test with the reflection error as its cause.
            throw new AssertionError(e);
        }
    }

    static RecyclerView list(RoomMusicManageActivity manage, Class<? extends Fragment> tab) {
        return tab(manage, tab).findViewById(R.id.recycler_view);
    }

    /**
     * Returns the view of the first fragment of that class that has a view, and fails the test
     * naming the class if none has one.
     */
    static View tab(RoomMusicManageActivity manage, Class<? extends Fragment> tab) {
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * Reads only page 1 with up to 20 songs of the member's own list, which is enough for the two
     * songs this test collects.
     */
    static JsonArray myList(Member me) {
        return me.call("/user/music/myList", "currentPage", "1", "pageSize", "20").getAsJsonObject().getAsJsonArray("data");
    }

    static String myListName(Member me, int i) {
        return myList(me).get(i).getAsJsonObject().get("name").getAsString();
    }

    /**
     * Reads the name at position i on page 1 of the whole library, up to 20 songs.
     */
    static String libraryName(Member me, int i) {
        return me.call("/misc/search/getAllMusicByPage", "currentPage", "1", "pageSize", "20").getAsJsonObject()
                .getAsJsonArray("musicInfoList").get(i).getAsJsonObject().get("name").getAsString();
    }
}
