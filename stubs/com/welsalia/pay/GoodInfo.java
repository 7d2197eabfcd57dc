// Stand-in for the billing service (a server, not here): one good on sale.
package com.welsalia.pay;

public final class GoodInfo {
    public final long id;
    public final String name;
    public final String price;
    /** Whether this good is the reduced offer made to a user who leaves. */
    public final Boolean reducedSwitch;

    GoodInfo(long id, String name, String price, Boolean reducedSwitch) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.reducedSwitch = reducedSwitch;
    }
}
