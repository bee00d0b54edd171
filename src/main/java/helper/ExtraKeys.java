/*
 * Lists the contact insert extra names in four parallel arrays of three entries each. A phone or
 * email in slot i takes its value key and its type key from index i of the matching pair of
 * arrays.
 */
package helper;

import android.provider.ContactsContract;

/**
 * The contact insert extras in slot order: at most three phones and three emails go into a contact.
 */
public final class ExtraKeys {

    public static final String[] PHONE_KEYS = {
        ContactsContract.Intents.Insert.PHONE,
        ContactsContract.Intents.Insert.SECONDARY_PHONE,
        ContactsContract.Intents.Insert.TERTIARY_PHONE
    };

    /**
     * Index i names the type key of the phone whose value goes under PHONE_KEYS index i.
     */
    public static final String[] PHONE_TYPE_KEYS = {
        ContactsContract.Intents.Insert.PHONE_TYPE,
        ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE,
        ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE
    };

    public static final String[] EMAIL_KEYS = {
        ContactsContract.Intents.Insert.EMAIL,
        ContactsContract.Intents.Insert.SECONDARY_EMAIL,
        ContactsContract.Intents.Insert.TERTIARY_EMAIL
    };

    /**
     * Index i pairs with EMAIL_KEYS index i, in the same way as the phone arrays.
     */
    public static final String[] EMAIL_TYPE_KEYS = {
        ContactsContract.Intents.Insert.EMAIL_TYPE,
        ContactsContract.Intents.Insert.SECONDARY_EMAIL_TYPE,
        ContactsContract.Intents.Insert.TERTIARY_EMAIL_TYPE
    };
}
