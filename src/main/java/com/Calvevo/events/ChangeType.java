/*
 * Direction of a coin change, as chosen by CoinChangeEvent.
 */
package com.Calvevo.events;

public enum ChangeType {

    ADD,
    SET,
    REMOVE;

}
