/*
 * Builds int tables once, at class initialisation, that map enum ordinals to case numbers for
 * switch statements. One table is sized by PendingAction.values() and one by MessageType.values(),
 * and the public field receives the second. Each write sits in its own try, so a NoSuchFieldError
 * from reading one enum constant skips only that write and leaves the slot at 0.
 */
package app.ui;

import app.actions.MessageType;

// Ordinal lookup tables used by switches over enum values
public abstract class EnumSwitchMaps {
    /**
     * Assigned once, in the static block below, to is1, the table sized by MessageType.values(),
     * so its length follows the MessageType constant count.
     */
    public static final int[] $SwitchMap$app$ui$PendingAction;

    static {
        // Slot 0 of this table is never written and stays 0, while slots 1, 2 and 3 receive 1, 2
        // and 3. PendingAction needs at least four constants, because an index past the end throws
        // ArrayIndexOutOfBoundsException and the catch covers only NoSuchFieldError.
        int[] is = new int[PendingAction.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PendingAction pendingAction = PendingAction.NONE;
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PendingAction pendingAction = PendingAction.NONE;
            is[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The writes below do not follow ordinal order. For example, ordinal 5 gets 3 while
        // ordinal 4 gets 9, and slots 2 and 3 get 10 and 11. Indices run up to 16, so MessageType
        // needs at least 17 constants; any slot left unwritten stays 0, matching none of the
        // numbers 1 to 17 written here.
        int[] is1 = new int[MessageType.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[6] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[7] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[8] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[9] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[10] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[4] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[2] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[3] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[13] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[14] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[15] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            MessageType messageType = MessageType.TX_MESSAGE;
            is1[16] = 17;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$PendingAction = is1;
    }
}
