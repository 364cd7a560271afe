/*
 * Names the view targets of SetText and SetVisible. Dispatch goes by ordinal, so inserting or
 * reordering a constant sends events to other views.
 */
package app.actions;

/**
 * Targets of the main screen's view updates. MainStateHandler dispatches by ordinal: 0, 1 and 5
 * to 10 are texts, 2 to 4 and 11 to 15 are views whose visibility changes.
 */
public enum MessageType {
    TX_MESSAGE,
    TX_MESSAGE_NEWS,
    CL_COMMENTS,
    CL_NEWS,
    CARD_LINK1,
    TX_URL1_TITLE,
    TX_URL2_TITLE,
    TX_URL3_TITLE,
    TX_URL4_TITLE,
    TX_URL5_TITLE,
    TX_URL6_TITLE,
    CARD_LINK2,
    CARD_LINK3,
    CARD_LINK4,
    CARD_LINK5,
    CARD_LINK6
}
