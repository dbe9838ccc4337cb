/*
 * Declares an empty public class with no fields or methods.
 */
package no.zenroria.depresjonsappen;

public class DataBindingInfo {
}
