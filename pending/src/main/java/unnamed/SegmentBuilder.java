/*
 * For whitespace, space, tab and hyphen types, SegmentBuilder scans start..end into tokens stored
 * in a KeyStoreRegistry. It keeps every token and a second list without break tokens, then checks
 * each token's recorded indices. The non-break tokens are split into spans at SKIP tokens and
 * passed through an ordered list of rules. The drafts they produce, plus one selection covering
 * the whole range, are resolved into a single-element list. Every other type goes to the base
 * class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentBuilder extends SegmentBase {
   public final TextStyleHelper styleHelper;

   public SegmentBuilder(TextStyleHelper styleHelper, String name) {
      super(name, (byte) 0);
      this.styleHelper = styleHelper;
   }

   @Override
   public final List buildSegments(TextPosition type, int start, int end) {
      type.getClass();
      if (type.equals(LayoutHelpers.WHITESPACE) || type.equals(SpanTypes.SPACE) || type.equals(SpanTypes.TAB) || type.equals(AppScreens.HYPHEN)) {
         SegmentConfig config = new SegmentConfig();
         SegmentScanner scanner = new SegmentScanner(config);
         String name = this.name;
         scanner.name = name;
         scanner.start = start;
         scanner.end = end;
         config.label = name;
         config.startInclusive = start;
         // Both inclusive bounds and the minimum length start at the start offset; only the end
         // takes the end argument.
         config.minLength = start;
         config.endInclusive = start;
         config.ignoreCase = false;
         config.end = end;
         config.padding = 0;
         // The scanner is primed with its first token and advanced before the loop, which then
         // reads current, offset and tokenEnd.
         scanner.current = scanner.first();
         scanner.offset = config.startInclusive;
         scanner.advance();
         KeyStoreRegistry builder = new KeyStoreRegistry();
         ArrayList tokens = new ArrayList();
         ArrayList separators = new ArrayList();

         // tokenize; break tokens get no index among the non-break tokens
         while (true) {
            TextPosition current = scanner.current;
            if (current == null) {
               break;
            }

            boolean isBreak = current.equals(SpanTypes.BREAK);
            // rawIndex is the position among all tokens and normIndex among non-break ones, e.g.
            // A, BREAK, B get raw 0, 1, 2 and norm 0, -1, 1.
            TokenInfo token = new TokenInfo(scanner.current, scanner.offset, scanner.tokenEnd, tokens.size(), isBreak ? -1 : separators.size());
            tokens.add(token);
            if (!isBreak) {
               separators.add(token);
            }

            TextPosition next = scanner.current = scanner.next;
            scanner.offset = scanner.tokenEnd;
            // With no next token the loop returns to the null check and stops, so advance is never
            // called past the last token.
            if (next == null) {
               continue;
            }

            scanner.advance();
         }

         builder.segments = tokens;
         builder.separators = separators;
         builder.name = scanner.name;
         builder.bounds = MathUtils.createInclusiveRange(scanner.start, scanner.end);
         int tokenCount = tokens.size();
         // These checks hold by construction; a mismatch throws SegmentFormatException with an
         // empty message.
         for (int i = 0; i < tokenCount; i++) {
            if (((TokenInfo) tokens.get(i)).rawIndex != i) {
               throw new SegmentFormatException("");
            }
         }

         int separatorCount = separators.size();
         for (int i = 0; i < separatorCount; i++) {
            if (((TokenInfo) separators.get(i)).normIndex != i) {
               throw new SegmentFormatException("");
            }
         }

         // split the non-break tokens into spans at SKIP tokens
         IndexRange range = new IndexRange(0, ((ArrayList) builder.separators).size(), 1);
         ArrayList spans = new ArrayList();
         int last = range.last;
         int lastIndex = last - 1;
         int spanStart;
         if (lastIndex >= 0) {
            int index = 0;
            spanStart = 0;
            while (true) {
               if (TypeMatcher.matches(new TokenCursor(builder, index).type(), SpanTypes.SKIP)) {
                  // SKIP tokens never go into a span, and the spanStart < index test keeps
                  // adjacent SKIPs from adding empty spans.
                  if (spanStart < index) {
                     spans.add(new IndexRange(spanStart, index - 1, 1));
                  }

                  spanStart = index + 1;
               }

               if (index == lastIndex) {
                  break;
               }

               index++;
            }
         } else {
            spanStart = 0;
         }

         // Tokens after the last SKIP form a final span ending at last, e.g. five tokens with a
         // SKIP at 2 give (0, 1) and (3, 5).
         if (spanStart < last) {
            spans.add(new IndexRange(spanStart, last, 1));
         }

         // each rule yields finished segments and the spans left for the next rule
         ArrayList draftSegments = new ArrayList();
         ArrayList currentSegments = new ArrayList();
         currentSegments.add(spans);
         for (SegmentRule rule : (List<SegmentRule>) ListUtils.listOf(new SegmentRule[]{
               new RuleCombiner(ListUtils.listOf(new TextPosition[]{SpanTypes.GROUP_MARK, AppScreens.GROUP_MARK}), (byte) 0),
               new SegmentSplitter((byte) 0), new SegmentSplitter((byte) 3), new SegmentSplitter((byte) 1),
               new SegmentSplitter((byte) 2), new SegmentSplitter((byte) 4),
               new RuleCombiner(new InlineRule[]{new EmphasisRuleApplier((byte) 0), new EmphasisRuleApplier((byte) 1)}, (byte) 1)})) {
            // Each rule gets every span list left by the previous rule: primary results become
            // drafts and secondary ones feed the next rule. Anything left after the last rule is
            // dropped, so rule order sets the result.
            ArrayList nextSegments = new ArrayList();
            int count = currentSegments.size();
            int i = 0;
            while (i < count) {
               Object element = currentSegments.get(i);
               i++;
               List segmentList = (List) element;
               segmentList.getClass();
               FullRule result = rule.apply(builder, segmentList);
               draftSegments.addAll((ArrayList) result.primary);
               nextSegments.addAll((ArrayList) result.secondary);
            }

            currentSegments = nextSegments;
         }

         // A selection over the whole index range with the requested type is appended after all
         // drafts before one resolver run.
         return ListUtils.singletonListOf(new SegmentResolver(new SegmentBase(name, (byte) 0), builder)
               .resolve(CollectionExt.plus(draftSegments, ListUtils.singletonListOf(new SegmentSelection(range, type)))));
      } else {
         return super.buildSegments(type, start, end);
      }
   }
}
