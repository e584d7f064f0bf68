package com.vg.scfc.financing.cis.ent;

/**
 * A customer as the search column lists it: client number and name.
 */
public class Customer {

    private String clientNo;
    private String name;

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
