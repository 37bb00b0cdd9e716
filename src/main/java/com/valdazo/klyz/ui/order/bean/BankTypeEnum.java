/*
 * Pairs each of two bank account kinds with a Byte code and a text label. It converts in either
 * direction by scanning the constants in declaration order, and both static lookups return null
 * for null input or when nothing matches.
 */
package com.valdazo.klyz.ui.order.bean;

public enum  BankTypeEnum {
    PRIVATE_ACCOUNT(Byte.valueOf("1"),"PRIVATE_ACCOUNT"),
    CORPORATE_ACCOUNT(Byte.valueOf("2"),"CORPORATE_ACCOUNT");



    private Byte code;

    private String content;

    BankTypeEnum(Byte code,String content){
        this.code = code;
        this.content = content;
    }

    /**
     * @return the code
     */
    public Byte getCode(){
        return code;
    }

    /**
     * @return the code
     */
    public Byte setCode(Byte code){
        this.code=code;
        return code;
    }
    /**
     * @return the content
     */
    public String getContent(){
        return content;
    }

    public void setContent(String content){
        this.content = content;
    }

    /**
     * Matching uses equals on Byte values. Code 2 returns "CORPORATE_ACCOUNT", and code 3 falls
     * through to null.
     */
    public static String getContent(Byte code) {
        if (code == null) {
            return null;
        }
        for (BankTypeEnum type : BankTypeEnum.values()) {
            if (type.getCode().equals(code)) {
                return type.getContent();
            }
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive: "PRIVATE_ACCOUNT" gives 1, while "private_account"
     * gives null.
     */
    public static Byte getCode(String  content) {
        if (content == null) {
            return null;
        }
        for (BankTypeEnum type : BankTypeEnum.values()) {
            if (type.getContent().equals(content)) {
                return type.getCode();
            }
        }
        return null;
    }
}
