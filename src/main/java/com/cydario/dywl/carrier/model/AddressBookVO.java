package com.cydario.dywl.carrier.model;

import java.util.List;

/**
 * Address-book entry (常用路线) with its consigner/consignee pairs.
 */
public class AddressBookVO {

    //路线名称
    private String name;
    //路线明细
    private List<AddressBookDetailVO> addressBookDetailVOList;

    public String getName() {
        return name;
    }

    public List<AddressBookDetailVO> getAddressBookDetailVOList() {
        return addressBookDetailVOList;
    }
}
