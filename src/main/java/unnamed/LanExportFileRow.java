/*
 * One file row of the LAN file service's list page (DispatchFunction2 kind 23 delegates here):
 * a readable title from the file name (date, time, channel when the name has that shape), the raw
 * name and size, and a download link to the URL-encoded name. Title and names are HTML-escaped.
 */
package unnamed;

import java.io.File;
import java.net.URLEncoder;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class LanExportFileRow implements Function1 {
    // The LanExportServer whose list page is built (not read).
    public final Object owner;

    public LanExportFileRow(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
                    File file = (File) arg;
                    String name = file.getName();
                    name.getClass();
                    // The file name is matched from position 0 against the pattern held in
                    // LanExportServer.EMPTY_BODY; groups 1, 2 and 3 are read as date, time and
                    // channel.
                    Regex fileNameRegex = LanExportServer.SECONDARY_PATTERN;
                    fileNameRegex.getClass();
                    MatchResult match = fileNameRegex.find(name, 0);
                    if (match != null) {
                        String date = (String) match.getGroupValues().get(1);
                        String time = (String) match.getGroupValues().get(2);
                        // 文件名形如 yyyyMMdd_HHmmss_通道，转成可读的标题
                        if (date.length() == 8 && time.length() == 6) {
                            // Only an 8-character group 1 and a 6-character group 2 are
                            // reformatted, cut 4/2/2 and 2/2/2 into year-month-day and
                            // hour:minute:second; otherwise, or without a match, the raw file name
                            // stays the title.
                            String year = date.substring(0, 4);
                            String month = date.substring(4, 6);
                            String day = date.substring(6, 8);
                            String hour = time.substring(0, 2);
                            String minute = time.substring(2, 4);
                            String second = time.substring(4, 6);
                            String channel = (String) match.getGroupValues().get(3);
                            // Known channel words are replaced by their labels; any other group-3
                            // text is shown as it is.
                            switch (channel) {
                                case "left":
                                    channel = "左路";
                                    break;
                                case "rear":
                                    channel = "后路";
                                    break;
                                case "front":
                                    channel = "前路";
                                    break;
                                case "right":
                                    channel = "右路";
                                    break;
                                default:
                                    break;
                            }
                            StringBuilder builder = new StringBuilder().append(year).append("-").append(month).append("-").append(day);
                            builder.append(" ").append(hour).append(":").append(minute);
                            // The title becomes year-month-day hour:minute:second · channel.
                            name = builder.append(":").append(second).append(" · ").append(channel).toString();
                        }
                    }
                    // Both the title and the raw name pass through LanExportServer.sanitize before
                    // entering the HTML, while the link target is URL-encoded instead.
                    String title = LanExportServer.sanitize(name);
                    String fileName = file.getName();
                    fileName.getClass();
                    String subtitle = LanExportServer.sanitize(fileName);
                    String size = LanExportServer.formatSize(file.length());
                    String rawName = file.getName();
                    rawName.getClass();
                    String encoded = URLEncoder.encode(rawName, "UTF-8");
                    encoded.getClass();
                    // URLEncoder uses form encoding, which writes a space as +; turning + into %20
                    // makes spaces valid in the href, and a literal plus is already encoded as
                    // %2B, so it is untouched.
                    String href = StringsKt.replace(encoded, "+", "%20", false);
                    // Emits one li element with an icon, the title, a subtitle of raw name and
                    // size, and a download link to the encoded name.
                    return new StringBuilder().append("<li><span class=\"ic\"><svg viewBox=\"0 0 24 24\" fill=\"none\" stroke=\"currentColor\" stroke-width=\"1.8\" stroke-linecap=\"round\" stroke-linejoin=\"round\"><rect x=\"2.5\" y=\"5.5\" width=\"13\" height=\"13\" rx=\"3.2\"/><path d=\"M15.5 10.6 21 7.4v9.2l-5.5-3.2z\"/></svg></span><span class=\"meta\"><span class=\"title\">")
                            .append(title).append("</span><span class=\"sub\">").append(subtitle).append(" · ").append(size)
                            .append("</span></span><a class=\"dl\" href=\"").append(href).append("\">下载</a></li>").toString();

        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
