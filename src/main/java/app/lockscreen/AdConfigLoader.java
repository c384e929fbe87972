/*
 * Reads the asset MyAdConfig.xml with a DOM parser and copies its values into one shared instance.
 * The values are the start class, a new-state flag, the banner side, the interstitial,
 * cross-prompt and rate intervals, a startup-interstitial flag, and two config objects built from
 * the admob and upsight elements. Callers get the instance from shared(), call init with a
 * Context, then read through the getters. Before init, and for any field not yet reached when init
 * stops on an exception, the getters return Java defaults: 0, false or null.
 */
package app.lockscreen;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AdConfigLoader {
    private AdmobConfig admobConfig;
    private Anchor bannerPosition;
    private int crossPromptInterval;
    private int intersitialShowInterval;
    private boolean isNew;
    private int rateInterval;
    private boolean showStartupIntersitial;
    private Class<?> startClass;
    private AdConfig upsightConfig;

    /**
     * Returns the instance held in AdConfigLoaderHolder.instance, so every caller shares the state
     * that init fills.
     */
    public static AdConfigLoader shared() {
        return AdConfigLoaderHolder.instance;
    }

    /**
     * Each lookup takes the first match with item(0), and getElementsByTagName searches all
     * descendants, not only direct children. A missing tag makes item(0) return null, and the next
     * call then throws NullPointerException, which is not among the caught types. Fields are set
     * in document order, so a failure partway keeps the earlier fields set and leaves the later
     * ones unchanged.
     */
    public void init(Context activity) {
        String url = "MyAdConfig.xml";
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc;
            // Try-with-resources closes the stream as soon as parsing ends, before any value is
            // read from the tree.
            try (InputStream in = activity.getAssets().open(url)) {
                doc = db.parse(in);
            }
            // Merges adjacent text nodes and drops empty ones throughout the tree before any
            // values are read.
            doc.getDocumentElement().normalize();
            Element configElement = (Element) doc.getElementsByTagName("config").item(0);
            String startClassStr = configElement.getElementsByTagName("startClass").item(0).getTextContent();
            // The text must be a fully qualified class name that Class.forName can load. Otherwise
            // the ClassNotFoundException is caught below and init stops before any later field is
            // set.
            setStartClass(Class.forName(startClassStr));
            String stateStr = configElement.getElementsByTagName("state").item(0).getTextContent();
            // The text is compared untrimmed, so only exactly "new" gives true; "New" or " new "
            // give false.
            setNew("new".equals(stateStr));
            Element adElement = (Element) configElement.getElementsByTagName("ad").item(0);
            String bannerPositionStr = adElement.getElementsByTagName("bannerPosition").item(0).getTextContent();
            String showIntersitialShowIntervalStr = adElement.getElementsByTagName("intersitialShowInterval").item(0).getTextContent();
            String crossPromptIntervalStr = adElement.getElementsByTagName("crossPromptInterval").item(0).getTextContent();
            String showStartupIntersitialStr = adElement.getElementsByTagName("showStartupIntersitial").item(0).getTextContent();
            // Only exactly "T" picks Anchor.T; any other text, such as "B", "t" or an empty
            // string, falls back to Anchor.B.
            if ("T".equals(bannerPositionStr)) {
                setBannerPosition(Anchor.T);
            } else {
                setBannerPosition(Anchor.B);
            }
            // Integer.parseInt accepts text such as "30" or "-1" but throws NumberFormatException
            // on " 30" or "3.5", and that exception propagates to the caller.
            setIntersitialShowInterval(Integer.parseInt(showIntersitialShowIntervalStr));
            setCrossPromptInterval(Integer.parseInt(crossPromptIntervalStr));
            // Boolean.parseBoolean gives true only for "true" in any letter case; "1", "yes" or
            // empty text give false without error.
            setShowStartupIntersitial(Boolean.parseBoolean(showStartupIntersitialStr));
            Element rateElement = (Element) configElement.getElementsByTagName("rate").item(0);
            String rateIntervalStr = rateElement.getElementsByTagName("rateInterval").item(0).getTextContent();
            setRateInterval(Integer.parseInt(rateIntervalStr));
            Element admobElement = (Element) configElement.getElementsByTagName("admob").item(0);
            // This local shadows the field of the same name; the field changes only through
            // setAdmobConfig below, after all admob values are read.
            AdmobConfig admobConfig = new AdmobConfig();
            String bannerIdStr = admobElement.getElementsByTagName("bannerId").item(0).getTextContent();
            admobConfig.setBannerId(bannerIdStr);
            String intersitialIdStr = admobElement.getElementsByTagName("intersitialId").item(0).getTextContent();
            admobConfig.setIntersitialId(intersitialIdStr);
            List<String> testDevices = new ArrayList();
            // The testDevices element must exist, but it may hold no device children, which gives
            // an empty list. Each device's text is added in document order, duplicates included.
            NodeList deviceList = ((Element) admobElement.getElementsByTagName("testDevices").item(0)).getElementsByTagName("device");
            for (int i = 0; i < deviceList.getLength(); i++) {
                String deviceStr = deviceList.item(i).getTextContent();
                testDevices.add(deviceStr);
            }
            admobConfig.setTestDevices(testDevices);
            setAdmobConfig(admobConfig);
            Element upsightElement = (Element) configElement.getElementsByTagName("upsight").item(0);
            AdConfig adConfig = new AdConfig();
            // All six upsight values are read before any setter on adConfig runs, so a missing tag
            // here leaves upsightConfig unset.
            String tokenStr = upsightElement.getElementsByTagName("token").item(0).getTextContent();
            String secretStr = upsightElement.getElementsByTagName("secret").item(0).getTextContent();
            String placementTag_startStr = upsightElement.getElementsByTagName("placementTag_start").item(0).getTextContent();
            String placementTag_moreStr = upsightElement.getElementsByTagName("placementTag_more").item(0).getTextContent();
            String placementTag_quitStr = upsightElement.getElementsByTagName("placementTag_quit").item(0).getTextContent();
            String placementTag_interStr = upsightElement.getElementsByTagName("placementTag_inter").item(0).getTextContent();
            adConfig.setToken(tokenStr);
            adConfig.setSecret(secretStr);
            adConfig.setPlacementTag_start(placementTag_startStr);
            adConfig.setPlacementTag_more(placementTag_moreStr);
            adConfig.setPlacementTag_quit(placementTag_quitStr);
            adConfig.setPlacementTag_inter(placementTag_interStr);
            setUpsightConfig(adConfig);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public Anchor getBannerPosition() {
        return this.bannerPosition;
    }

    public void setBannerPosition(Anchor bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    public int getIntersitialShowInterval() {
        return this.intersitialShowInterval;
    }

    public void setIntersitialShowInterval(int intersitialShowInterval) {
        this.intersitialShowInterval = intersitialShowInterval;
    }

    public boolean isShowStartupIntersitial() {
        return this.showStartupIntersitial;
    }

    public void setShowStartupIntersitial(boolean showStartupIntersitial) {
        this.showStartupIntersitial = showStartupIntersitial;
    }

    public int getRateInterval() {
        return this.rateInterval;
    }

    public void setRateInterval(int rateInterval) {
        this.rateInterval = rateInterval;
    }

    public AdmobConfig getAdmobConfig() {
        return this.admobConfig;
    }

    public void setAdmobConfig(AdmobConfig admobConfig) {
        this.admobConfig = admobConfig;
    }

    public AdConfig getUpsightConfig() {
        return this.upsightConfig;
    }

    public void setUpsightConfig(AdConfig upsightConfig) {
        this.upsightConfig = upsightConfig;
    }

    public Class<?> getStartClass() {
        return this.startClass;
    }

    public void setStartClass(Class<?> startClass) {
        this.startClass = startClass;
    }

    public int getCrossPromptInterval() {
        return this.crossPromptInterval;
    }

    public void setCrossPromptInterval(int crossPromptInterval) {
        this.crossPromptInterval = crossPromptInterval;
    }

    public boolean isNew() {
        return this.isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
