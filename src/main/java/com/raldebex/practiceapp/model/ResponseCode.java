package com.raldebex.practiceapp.model;

/**
 * Holds menu and section position values.
 *
 */
public class ResponseCode {

    public static int COMPREHENSION_POSITION = 0;
    public static int GRAMMAR_POSITION = 1;
    public static int VOCABULARY_POSITION = 2;

    /**
     * Not initialised, so it reads 0 (equal to COMPREHENSION_POSITION) until assigned.
     */
    public static int MENU_POSITION ;
}
