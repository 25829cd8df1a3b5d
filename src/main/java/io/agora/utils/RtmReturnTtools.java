/*
 * Declares one private method with an empty body and no other members.
 */
package io.agora.utils;

/**
 * @Description RTM返回参数生成
 */

public class RtmReturnTtools {

    private void returnMsg() {
    }


}
