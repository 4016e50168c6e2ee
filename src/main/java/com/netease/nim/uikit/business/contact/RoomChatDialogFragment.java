// The app's chat dialog: the one-to-one chat with setSessionId's account, shown over the current
// screen (the room, the profile page, the visitors list).
package com.netease.nim.uikit.business.contact;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.netease.nim.uikit.business.session.module.MessagePanel;

public class RoomChatDialogFragment extends DialogFragment {
    /**
     * Account of the chat; set by setSessionId before showing.
     */
    private String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment comes back without setter calls, so the id is read back from the
        // "sessionId" entry written in onSaveInstanceState; an id already set by the setter wins
        // over the saved one.
        if (savedInstanceState != null && sessionId == null) {
            sessionId = savedInstanceState.getString("sessionId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("sessionId", sessionId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content is a MessagePanel for the host activity and this account.
        return new MessagePanel(requireActivity(), sessionId, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // The window is sized here, once the dialog exists: full width, 60% of the screen
            // height, pinned to the bottom; on a 2000 px tall display the height is 1200 px.
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
