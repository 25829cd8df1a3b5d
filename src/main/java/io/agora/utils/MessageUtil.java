package io.agora.utils;

import io.agora.model.MessageBean;
import io.agora.model.MessageListBean;
import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Conversations kept while their screens are closed, by peer, and the name badge colours. */
public class MessageUtil {
    /** Backgrounds of the other users' name badges in the chat list. */
    public static final int[] COLOR_ARRAY = new int[]{R.drawable.drawing_3772ff_bg10, R.drawable.drawing_e2595a_bg10};
    public static final Random RANDOM = new Random();

    private static final List<MessageListBean> messageListBeanList = new ArrayList<>();

    public static void addMessageListBeanList(MessageListBean messageListBean) {
        messageListBeanList.add(messageListBean);
    }

    public static void cleanMessageListBeanList() {
        messageListBeanList.clear();
    }

    /** Takes out the kept conversation with the peer, or null. */
    public static MessageListBean getExistMessageListBean(String accountOther) {
        for (int i = 0; i < messageListBeanList.size(); i++) {
            if (messageListBeanList.get(i).getAccountOther().equals(accountOther)) {
                return messageListBeanList.remove(i);
            }
        }
        return null;
    }

    /** Keeps a message of a peer whose conversation is not open, in that peer's conversation. */
    public static void addMessageBean(String account, RtmMessage msg) {
        MessageBean bean = new MessageBean(account, msg, false);
        for (MessageListBean listBean : messageListBeanList) {
            if (listBean.getAccountOther().equals(account)) {
                listBean.getMessageBeanList().add(bean);
                return;
            }
        }
        List<MessageBean> list = new ArrayList<>();
        list.add(bean);
        messageListBeanList.add(new MessageListBean(account, list));
    }
}
