/*
 * A Robolectric test of the in-room messages flow. Two accounts are registered and the IM service
 * is set up for "me". The other account sends a text. RoomRecentContactDialog is shown over a
 * plain FragmentActivity. Tapping the sender's row must open the chat as a child DialogFragment
 * tagged "chat", not as a new activity. A reply typed into that dialog must arrive on the other
 * account's side.
 */
package com.netease.nim.uikit.business.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.ImUsers;
import com.netease.nim.uikit.business.session.module.P2PChatTest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.live.Device;
import com.valletro.fq.voice.fragment.RoomRecentContactDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomChatDialogFragmentTest {

    /** In a room, the messages dialog lists who wrote; a tap opens the chat as a dialog over the room. */
    @Test
    public void roomMessagesOpenChatDialogOverTheScreen() {
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Pia");
        ImUsers.Account me = ImUsers.register(device, "Quin");
        // Only "me" gets the IM set-up. The other account acts later through ImUsers.actAs, which
        // logs it in and then logs "me" back in.
        ImUsers.setUp(device, me);
        ImUsers.actAs(other, me, () -> NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createTextMessage(me.uid(), SessionTypeEnum.P2P, "join my seat?"), false));

        // The recent-contacts dialog is hosted on a bare FragmentActivity that plays the role of
        // the room screen.
        FragmentActivity room = device.launch(FragmentActivity.class, new Intent());
        RoomRecentContactDialog recent = new RoomRecentContactDialog();
        recent.show(room.getSupportFragmentManager(), "recent");
        device.until("the contact", 3000, () -> device.screenTexts().contains("join my seat?"));
        // Taps the first row of the list currently shown, which holds the only conversation.
        ImUsers.findList(device.screen()).findViewHolderForAdapterPosition(0).itemView.performClick();
        // chat(recent) returns null until the child fragment exists, so the condition checks for
        // that before asking whether its dialog is showing.
        device.until("the chat dialog", 3000, () -> chat(recent) != null && chat(recent).getDialog() != null
                && chat(recent).getDialog().isShowing());
        // The room is still the top activity, which shows the chat opened as a dialog and did not
        // start a new screen.
        assertTrue(device.top() == room);
        // Texts are read from the dialog's own window, because a dialog's views are not in the
        // activity's view tree.
        View panel = chat(recent).getDialog().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        for (View v : P2PChatTest.all(panel)) {
            if (v instanceof TextView && v.isShown()) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        assertTrue(texts.toString(), texts.contains("Pia") && texts.contains("join my seat?"));

        EditText input = P2PChatTest.find(panel, EditText.class);
        input.setText("on my way");
        for (View v : P2PChatTest.all(panel)) {
            // Clicks every shown Button whose text is exactly "Send".
            if (v instanceof Button && "Send".contentEquals(((Button) v).getText())) {
                v.performClick();
            }
        }
        // The cleared input field is taken as the sign that the message went out.
        device.until("the message sent", 5000, () -> input.getText().length() == 0);
        ImUsers.actAs(other, me, () -> {
            // Run as the other account, so me.uid() is the P2P session the reply should have
            // landed in.
            IMMessage got = NIMClient.getService(MsgService.class).queryLastMessage(me.uid(), SessionTypeEnum.P2P);
            assertEquals("on my way", got.getContent());
        });
    }

    private static DialogFragment chat(RoomRecentContactDialog recent) {
        return (DialogFragment) recent.getChildFragmentManager().findFragmentByTag("chat");
    }
}
