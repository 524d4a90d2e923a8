/*
 * Keeps the message code apart for getMsgCd and builds the exception text from the code, the
 * arguments rendered by Arrays.deepToString, and an optional message. For example, code X with
 * arguments {a, 1} and no message gives "X [a, 1]".
 */
package galralia.corebanking.frm.app;

import java.util.Arrays;

/**
 * Business exception of the core-banking product: a message code and its arguments.
 */
public class BizApplicationException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String msgCd;

    public BizApplicationException(String msgCd, Object[] args) {
        this(msgCd, args, null, null);
    }

    public BizApplicationException(String msgCd, Object[] args, String msg, Throwable cause) {
        super(msgCd + (args == null ? "" : " " + Arrays.deepToString(args)) + (msg == null ? "" : " " + msg), cause);
        this.msgCd = msgCd;
    }

    public String getMsgCd() {
        return msgCd;
    }
}
