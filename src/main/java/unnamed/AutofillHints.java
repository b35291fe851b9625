/*
 * Registers the standard autofill hint names through CarHelper.createText when the class is first
 * loaded. The password, email-address and phone-number keys are kept in static fields for other
 * code.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;

public final class AutofillHints {
    /**
     * Shared instance; the first use of this class runs the static block once.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();

    public static final ContentType PASSWORD;
    public static final ContentType EMAIL_ADDRESS;
    public static final ContentType PHONE_NUMBER;

    static {
        // Every createText call runs in this order, but only the results for password,
        // emailAddress and phoneNumber are stored; the keys for the other names are not kept.
        CarHelper.createText("username");
        PASSWORD = CarHelper.createText("password");
        EMAIL_ADDRESS = CarHelper.createText("emailAddress");
        CarHelper.createText("newUsername");
        CarHelper.createText("newPassword");
        CarHelper.createText("postalAddress");
        CarHelper.createText("postalCode");
        CarHelper.createText("creditCardNumber");
        CarHelper.createText("creditCardSecurityCode");
        CarHelper.createText("creditCardExpirationDate");
        CarHelper.createText("creditCardExpirationMonth");
        CarHelper.createText("creditCardExpirationYear");
        CarHelper.createText("creditCardExpirationDay");
        CarHelper.createText("addressCountry");
        CarHelper.createText("addressRegion");
        CarHelper.createText("addressLocality");
        CarHelper.createText("streetAddress");
        CarHelper.createText("extendedAddress");
        CarHelper.createText("extendedPostalCode");
        CarHelper.createText("personName");
        CarHelper.createText("personGivenName");
        CarHelper.createText("personFamilyName");
        CarHelper.createText("personMiddleName");
        CarHelper.createText("personMiddleInitial");
        CarHelper.createText("personNamePrefix");
        CarHelper.createText("personNameSuffix");
        PHONE_NUMBER = CarHelper.createText("phoneNumber");
        CarHelper.createText("phoneNumberDevice");
        CarHelper.createText("phoneCountryCode");
        CarHelper.createText("phoneNational");
        CarHelper.createText("gender");
        CarHelper.createText("birthDateFull");
        CarHelper.createText("birthDateDay");
        CarHelper.createText("birthDateMonth");
        CarHelper.createText("birthDateYear");
        CarHelper.createText("smsOTPCode");
    }
}
