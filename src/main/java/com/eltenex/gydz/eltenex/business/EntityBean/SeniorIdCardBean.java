/*
 * Holds one flag that Gson parses from the audit response data.
 */
package com.eltenex.gydz.eltenex.business.EntityBean;

/**
 * 年审身份审核结果：姓名和身份证号与持卡人相符
 */
public class SeniorIdCardBean {
    public boolean flag;
}
