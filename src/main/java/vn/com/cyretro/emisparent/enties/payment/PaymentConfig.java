package vn.com.cyretro.emisparent.enties.payment;

/**
 * The payment configuration of an extension (only carried, no member is read yet).
 */
public class PaymentConfig {
}
