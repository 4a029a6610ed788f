/*
 * Mirrors the stored city QR parameter json. One config object holds the parameter version and the
 * list of payment ways, and each way has a type, a code and a name. The fields are private with
 * getters only, so values come only from parsing.
 */
package com.eltenex.gydz.eltenex.net.getbean;

import java.util.List;

/**
 * 城市二维码参数
 */
public class LoadQrcodeParamBean {

    private CityQrParamConfigBean cityQrParamConfig;

    public CityQrParamConfigBean getCityQrParamConfig() {
        return cityQrParamConfig;
    }

    public static class CityQrParamConfigBean {
        private String paramVersion;
        private List<PayWayBean> payWay;

        public String getParamVersion() {
            return paramVersion;
        }

        public List<PayWayBean> getPayWay() {
            return payWay;
        }

        public static class PayWayBean {
            private String payWayType;
            private String payWayCode;
            private String payWayName;

            public String getPayWayType() {
                return payWayType;
            }

            public String getPayWayCode() {
                return payWayCode;
            }

            public String getPayWayName() {
                return payWayName;
            }
        }
    }
}
