/*
 * A plain bean: setters store values as given and getters return them, with no copy or check.
 * Every field is null until its setter runs, and getTestDevices returns the stored list itself.
 */
package app.lockscreen;

import java.util.List;

/**
 * AdMob unit ids and test device ids read from MyAdConfig.xml.
 */
public class AdmobConfig {
    private String bannerId;
    private String intersitialId;
    private List<String> testDevices;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getIntersitialId() {
        return intersitialId;
    }

    public void setIntersitialId(String intersitialId) {
        this.intersitialId = intersitialId;
    }

    public List<String> getTestDevices() {
        return testDevices;
    }

    public void setTestDevices(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
