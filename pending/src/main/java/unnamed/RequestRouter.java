/*
 * Routes file-manager HTTP requests and parses query strings. resolveAction normalizes the request
 * path and compares it with fixed sub-paths under "/fm/" plus a caller-given prefix, choosing a
 * RouteResult from the method and path. parseQuery turns the part after '?' into an
 * insertion-ordered map of URL-decoded keys and values.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class RequestRouter {
   /**
    * Matches any run of two or more slashes.
    */
   public static final RegexWrapper MULTI_SLASH_PATTERN = new RegexWrapper("/{2,}");

   public static final RouteResult resolveAction(String method, String uri, String prefix) {
      // The query is cut off at '?', slash runs are collapsed, and leading and trailing '/' are
      // trimmed before matching.
      String path = StringUtils2.trimChar(MULTI_SLASH_PATTERN.collapse(StringUtils2.substringBefore(uri, '?')), '/');
      prefix = "/fm/".concat(prefix);
      Locale locale = Locale.US;
      // Upper-casing under Locale.US keeps method matching independent of the device locale, so
      // "get" always becomes "GET".
      String upperMethod = method.toUpperCase(locale);
      RouteResult result;
      if (upperMethod.equals("GET")) {
         // GET on the bare prefix or on prefix "/b" serves the page and is checked before the
         // other GET routes.
         if (!Arrangements.matchesPath(path, prefix) && !Arrangements.matchesPath(path, prefix.concat("/b"))) {
            if (Arrangements.matchesPath(path, prefix.concat("/dl"))) {
               result = RouteResult.DOWNLOAD;
            } else if (Arrangements.matchesPath(path, prefix.concat("/all"))) {
               result = RouteResult.LIST_ALL;
            } else if (Arrangements.matchesPath(path, prefix.concat("/view"))) {
               result = RouteResult.VIEW;
            } else if (Arrangements.matchesPath(path, prefix.concat("/raw"))) {
               result = RouteResult.RAW;
            } else if (Arrangements.matchesPath(path, prefix.concat("/thumb"))) {
               result = RouteResult.THUMB;
            } else {
               result = RouteResult.NOT_FOUND;
            }
         } else {
            result = RouteResult.PAGE;
         }
      } else if (upperMethod.equals("POST")) {
         if (Arrangements.matchesPath(path, prefix.concat("/up"))) {
            result = RouteResult.UPLOAD;
         } else if (Arrangements.matchesPath(path, prefix.concat("/rm"))) {
            result = RouteResult.DELETE;
         } else if (Arrangements.matchesPath(path, prefix.concat("/mkdir"))) {
            result = RouteResult.MKDIR;
         } else if (Arrangements.matchesPath(path, prefix.concat("/rename"))) {
            result = RouteResult.RENAME;
         } else if (Arrangements.matchesPath(path, prefix.concat("/save"))) {
            result = RouteResult.SAVE;
         } else {
            result = RouteResult.NOT_FOUND;
         }
      } else {
         // Methods other than GET and POST always resolve to NOT_FOUND.
         result = RouteResult.NOT_FOUND;
      }

      return result;
   }

   public static final Map parseQuery(String query) {
      // Takes the text after the first '?'; an input with no '?' or with nothing after it returns
      // the shared empty map.
      String queryString = StringUtils2.substringAfter(query, '?', "");
      if (queryString.length() == 0) {
         return EmptyHeaders.EMPTY;
      }

      LinkedHashMap params = new LinkedHashMap();
      for (String pair : (List<String>)StringUtils2.split(queryString, new char[]{'&'}, 6)) {
         if (pair.length() == 0) {
            continue;
         }

         // A pair without '=' uses the whole pair as its key and gets an empty value.
         String rawKey = StringUtils2.substringBefore(pair, '=');
         Object decodedKey;
         try {
            decodedKey = URLDecoder.decode(rawKey, "UTF-8");
         } catch (Throwable e) {
            decodedKey = new im2(e);
         }

         String key = decodedKey instanceof im2 ? null : (String)decodedKey;
         // the first occurrence of a key wins; empty or undecodable keys are skipped
         if (key == null || key.length() == 0 || params.containsKey(key)) {
            continue;
         }

         String rawValue = StringUtils2.substringAfter(pair, '=', "");
         Object decodedValue;
         try {
            decodedValue = URLDecoder.decode(rawValue, "UTF-8");
         } catch (Throwable e) {
            decodedValue = new im2(e);
         }

         // A value that fails to decode is stored as an empty string, not dropped.
         String value = decodedValue instanceof im2 ? null : (String)decodedValue;
         if (value == null) {
            value = "";
         }

         params.put(key, value);
      }

      return params;
   }
}
