package io.agora.model;

import io.agora.rtm.RtmMessage;
import io.agora.rtmtutorial.ChatManager;

import java.util.ArrayList;
import java.util.List;

/** The conversation with one peer: its messages in order. */
public class MessageListBean {
    private String accountOther;
    private List<MessageBean> messageBeanList;

    public MessageListBean(String account, List<MessageBean> messageBeanList) {
        this.accountOther = account;
        this.messageBeanList = messageBeanList;
    }

    /** The messages the peer sent while this user was away, as ChatManager kept them. */
    public MessageListBean(String account, ChatManager chatManager) {
        this.accountOther = account;
        this.messageBeanList = new ArrayList<>();
        for (RtmMessage m : chatManager.getAllOfflineMessages(account)) {
            messageBeanList.add(new MessageBean(account, m, false));
        }
    }

    public String getAccountOther() {
        return accountOther;
    }

    public List<MessageBean> getMessageBeanList() {
        return messageBeanList;
    }
}
