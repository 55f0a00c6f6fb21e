/*
 * Draws a border effect for a node through a graphics layer. On each draw, borderProvider supplies
 * the border. If the border is null or its width is zero or less, only scope.c() runs. Otherwise
 * scope.c() runs and, when a layer is held, the reused paint is set up from the border (color,
 * width, blur, and a shader on API 33 and above). An outline built by shaderState.g is then
 * recorded into a layer two pixels larger than the content in each dimension. onAttach obtains the
 * layer; onDetach releases it and clears shaderCache and cacheEntries, so after detach draw goes
 * no further than scope.c().
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import kotlin.jvm.functions.Function0;

public final class BorderGlowNode extends Modifier.Node implements DrawModifier {
   /**
    * Its field g is cast to AnimationSpecFactory, which builds the outline on every draw and is
    * handed to shadow.schedule.
    */
   public kh2 shaderState;
   public Function0 borderProvider;
   public final d8 paint;
   /**
    * Created lazily by PathFactory.a() the first time an iu1 outline is drawn, then reused on
    * later draws; set to null on detach.
    */
   public k8 shaderCache;
   /**
    * Passed to shadow.schedule on API 33 and above; emptied on detach.
    */
   public final th1 cacheEntries;
   /**
    * Set in onAttach and read in draw; while it is null, draw returns right after scope.c().
    */
   public GraphicsLayer graphicsLayer;

   public BorderGlowNode(kh2 shaderState, Function0 borderProvider) {
      this.shaderState = shaderState;
      this.borderProvider = borderProvider;
      d8 strokePaint = qs1.e();
      strokePaint.q(1);
      this.paint = strokePaint;
      this.cacheEntries = new th1((byte)2);
   }

   @Override
   public final boolean isCacheEnabled() {
      return false;
   }

   @Override
   public final void onAttach() {
      // If no layer exists, draw draws only the content.
      this.graphicsLayer = RangeChecks.N(this).c();
   }

   @Override
   public final void onDetach() {
      // The layer is handed to context.a before the field is nulled, so a second detach finds
      // nothing to release.
      as0 context = RangeChecks.N(this);
      GraphicsLayer layer = this.graphicsLayer;
      if (layer != null) {
         context.a(layer);
         this.graphicsLayer = null;
      }

      this.shaderCache = null;
      this.cacheEntries.e.clear();
   }

   @Override
   public final void draw(ContentDrawScope scope) {
      ko canvasScope = scope.e;
      ut0 border = (ut0)this.borderProvider.invoke();
      if (border != null) {
         float width = border.a;
         bu0 shadow = border.d;
         // Written as a negated <= so that a NaN width also goes on to draw the border.
         if (!(width <= 0.0F)) {
            // scope.c() runs before the layer check, so it happens whether or not a layer is held.
            scope.c();
            GraphicsLayer layer = this.graphicsLayer;
            if (layer != null) {
               long size = canvasScope.a();
               LayoutDirection layoutDirection = scope.getLayoutDirection();
               // layer is one pixel larger than the content on every side
               long packedWidth = (long)((int)(float)Math.ceil((double)Float.intBitsToFloat((int)(size >> 32))) + 2) << 32;
               // The height goes into the low 32 bits. For example, a 10.3 by 20 content size
               // gives a layer of 13 by 22.
               long layerSize = packedWidth | (long)((int)(float)Math.ceil((double)Float.intBitsToFloat((int)(size & 4294967295L))) + 2) & 4294967295L;
               Outline outline = ((AnimationSpecFactory)this.shaderState.g).createOutline(size, layoutDirection, scope);
               k8 path;
               // Only iu1 outlines get the cached path; any other outline passes null to the
               // recording lambda.
               if (outline instanceof iu1) {
                  path = this.shaderCache;
                  if (path == null) {
                     path = PathFactory.a();
                     this.shaderCache = path;
                  }
               } else {
                  path = null;
               }

               long color = shadow.getId();
               d8 strokePaint = this.paint;
               strokePaint.i(color);
               Paint nativePaint = (Paint)strokePaint.b;
               float stroke = scope.toPx(width);
               float half = Dimens.c(canvasScope.a()) / 2.0F;
               // The stroke is capped at half of Dimens.c(size), rounded up and doubled. With
               // Dimens.c of 10, a 7.3 px stroke gives 10 and a 3.2 px stroke gives 8.
               strokePaint.p((float)Math.ceil((double)(stroke > half ? half : stroke)) * 2.0F);
               float blur = scope.toPx(border.b);
               // The paint is shared across draws, so the filter is cleared when blur is zero or
               // less; otherwise a blur from an earlier border would stay on the paint.
               if (blur > 0.0F) {
                  nativePaint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
               } else {
                  nativePaint.setMaskFilter(null);
               }

               // Below API 33 the paint's shader is never touched here.
               if (Build.VERSION.SDK_INT >= 33) {
                  RuntimeShaderHolder holder = shadow.schedule(scope, (AnimationSpecFactory)this.shaderState.g, this.cacheEntries);
                  Shader s = null;
                  if (holder != null) {
                     s = holder.shader;
                  }

                  nativePaint.setShader(s);
               }

               layer.f(border.c);
               int blendMode = shadow.getPriority();
               LayerDelegate delegate = layer.a;
               // The blend mode is written only when it differs from the current blend mode.
               if (delegate.getBlendMode() != blendMode) {
                  delegate.setBlendMode(blendMode);
               }

               // Records into the layer at layerSize with a lambda that captures the outline, the
               // path and this node.
               scope.Q0(layer, layerSize, new LibraryTextActionLambda(outline, path, this, (byte)13));
               ((q2)canvasScope.f.a).A(-1.0F, -1.0F);

               // The finally block pairs A(1, 1) with the earlier A(-1, -1) even if MiscUtils.w
               // throws.
               try {
                  MiscUtils.w(scope, layer);
               } finally {
                  ((q2)canvasScope.f.a).A(1.0F, 1.0F);
               }

               return;
            }

            return;
         }
      }

      scope.c();
   }
}
