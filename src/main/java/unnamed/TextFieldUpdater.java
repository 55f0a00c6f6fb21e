/*
 * Callback for a TextFieldController whose behaviour depends on kind. Kind 0 appends to a list a
 * copy of the last layout result, restyled with the controller's style. Kind 1 applies new text to
 * the controller's session, creating the session and its layout helper on first use. Any other
 * kind reports the session to onSessionUpdate and sets its explicit flag. Kind 1 always
 * invalidates shape, measure and draw and returns true; the last kind does so only when a session
 * exists.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class TextFieldUpdater implements Function1 {
    public final byte kind;
    public final TextFieldController owner;

    public TextFieldUpdater(TextFieldController controller, byte k) {
        this.kind = k;
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object receiver) {
        boolean changed = false;
        TextFieldController self = this.owner;
        switch (this.kind) {
            case 0: {
                List list = (List) receiver;
                // With no last result, the list is left untouched and false is returned.
                TextLayoutResult selected = self.layoutState().lastResult;
                TextLayoutResult copy = null;
                if (selected != null) {
                    SpeechItem style = selected.item;
                    // The copy keeps every field of the item except its style, which becomes the
                    // controller style passed through TextStyle.merge.
                    SpeechItem item = new SpeechItem(style.name,
                            TextStyle.merge(self.style, Color.Unspecified, 0L, null, null, 0L, 0, 0L, 16777214),
                            style.relevant, style.synthesisParams, style.charset, style.metadata, style.contextId,
                            style.description, style.sentences, style.substyle);
                    long size = selected.size;
                    copy = new TextLayoutResult(item, selected.content, size);
                    list.add(copy);
                }
                if (copy != null) changed = true;
                return changed;
            }
            case 1: {
                AnnotatedText nextText = (AnnotatedText) receiver;
                TextFieldSession currentSession = self.session;
                // This empty list is passed as the last argument both when updating and when
                // creating the layout helper.
                EmptyList tapStats = EmptyList.INSTANCE;
                if (currentSession != null) {
                    // Unchanged text skips the update but still falls through to the invalidation
                    // and returns true.
                    if (!Intrinsics.areEqual(nextText, currentSession.text)) {
                        currentSession.text = nextText;
                        TapStatsApi syntax = currentSession.syntax;
                        if (syntax != null) {
                            syntax.update(nextText, self.style, self.fontFamilyResolver, self.overflow, self.softWrap, self.maxLines, self.minLines, tapStats);
                        }
                    }
                } else {
                    // The first text creates a session seeded with originalText and a TapStatsApi
                    // configured with the layout state's density, before the session is stored.
                    TextFieldSession newSession = new TextFieldSession(self.originalText, nextText);
                    TapStatsApi newSyntax = new TapStatsApi(nextText, self.style, self.fontFamilyResolver, self.overflow, self.softWrap, self.maxLines, self.minLines, tapStats);
                    newSyntax.configure(self.layoutState().density);
                    newSession.syntax = newSyntax;
                    self.session = newSession;
                }
                Shapes.invalidateShape(self);
                MiscUtils.invalidateMeasure(self);
                DrawInvalidation.invalidateDraw(self);
                return true;
            }
            default: {
                boolean explicit = ((Boolean) receiver).booleanValue();
                TextFieldSession session = self.session;
                if (session != null) {
                    // The callback runs before explicit is set, and the session is read again
                    // afterwards because the callback may replace or clear it.
                    Function1 callback = self.onSessionUpdate;
                    if (callback != null) {
                        callback.invoke(session);
                    }
                    TextFieldSession updatedSession = self.session;
                    if (updatedSession != null) {
                        updatedSession.explicit = explicit;
                    }
                    Shapes.invalidateShape(self);
                    MiscUtils.invalidateMeasure(self);
                    DrawInvalidation.invalidateDraw(self);
                    changed = true;
                }
                // Without a session, nothing is invalidated and false is returned.
                return changed;
            }
        }
    }
}
