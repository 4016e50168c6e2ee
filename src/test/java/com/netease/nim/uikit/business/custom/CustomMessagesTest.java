/*
 * A Robolectric test that the chat's custom message types survive sending and are shown. The other
 * account sends five custom attachments (gift, @ mention, cash tip, rating, send order) to "me".
 * Each received message's attachment must be of the same class as the one sent. Then the P2P chat
 * is opened, and the visible texts read at its end and at its top must contain each expected line.
 */
package com.netease.nim.uikit.business.custom;

import static org.junit.Assert.assertTrue;

import com.netease.nim.uikit.ImUsers;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.live.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomMessagesTest {

    /** Gift, @, cash tip, rating and send-order messages arrive parsed and show in their own rows. */
    @Test
    public void receivedCustomMessagesAreParsedAndShown() {
        Device device = new Device();
        ImUsers.Account other = ImUsers.register(device, "Gina");
        ImUsers.Account me = ImUsers.register(device, "Hugo");
        ImUsers.setUp(device, me);

        // The expected lines below come from these values: name Rose with num "3" gives "Rose x3",
        // and diamond "30" gives "Diamonds +30".
        GiftCustomAttachment gift = new GiftCustomAttachment("gift");
        gift.setGiftName("Rose");
        gift.setNum("3");
        gift.setDiamond("30").setExp("10");
        // The content carries HTML bold tags. The expected line "Come to my room" means the row
        // renders the markup instead of printing the tags.
        AitaAttachment aita = new AitaAttachment("at").setMessageContent("<b>Come</b> to my room").setRoomId("200001");
        CashTipCustomAttachment cash = new CashTipCustomAttachment("cash").setMessageContent("You got a tip");
        RatingCustomAttachment rating = new RatingCustomAttachment("rating").setTitle("Rate the host")
                .setContent("How was it?").setRecordId("1_2");
        SendOrderCustomAttachment order = new SendOrderCustomAttachment("order").setMessageContent("New order for you")
                .setRoomId("200001");
        // The array order matters: the received list is checked against it position by position.
        MsgAttachment[] all = {gift, aita, cash, rating, order};
        ImUsers.actAs(other, me, () -> {
            for (MsgAttachment attachment : all) {
                NIMClient.getService(MsgService.class).sendMessage(
                        MessageBuilder.createCustomMessage(me.uid(), SessionTypeEnum.P2P, attachment), false);
            }
        });

        // Queried while logged in as "me", so this is my session with the other account.
        List<IMMessage> received = NIMClient.getService(MsgService.class).queryMessageList(other.uid(), SessionTypeEnum.P2P);
        for (int i = 0; i < all.length; i++) {
            // Checks that each attachment was parsed back into the same class that was sent.
            assertTrue(all[i].getClass().isInstance(received.get(i).getAttachment()));
        }

        NimUIKit.startP2PSession(RuntimeEnvironment.getApplication(), other.uid());
        device.until("the chat", 3000, () -> device.top() instanceof P2PMessageActivity);
        device.advance(200);
        List<String> texts = new ArrayList<>(device.screenTexts());
        // The chat opens at its end; the first rows are read after scrolling up.
        ImUsers.findList(device.screen()).scrollToPosition(0);
        device.advance(200);
        // Texts from the end and from the top are combined, so a row seen in either pass counts.
        texts.addAll(device.screenTexts());
        // Each type's row must show its own text. "Gift received" is expected in addition to the
        // gift's name, count and diamonds.
        for (String expected : new String[]{"Gift received", "Rose x3", "Diamonds +30", "Come to my room",
                "You got a tip", "Rate the host", "How was it?", "New order for you"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
    }
}
