/*
 * Combines the paths of the contents that come before it in a shape group into one path, following
 * the merge mode. absorbContent takes those path contents into list e, nearest first, and removes
 * them from the group. getPath then either appends them all unchanged or builds a first path from
 * e[0] and a second from the rest, and combines the two with Path.op, which needs API 19.
 */
package com.airbnb.lottie.animation.content;

import android.annotation.TargetApi;
import android.graphics.Path;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class k_2 implements PathContent, GreedyContent {
  public final Path a_6 = new Path();
  public final Path b = new Path();
  public final Path c = new Path();
  public final String d;
  public final MergePaths f;
  public final List<PathContent> e = new ArrayList<>();

  public k_2(MergePaths mergePaths) {
    this.d = mergePaths.getName();
    this.f = mergePaths;
  }

  public final void a() {
    for (int i = 0; i < e.size(); i++) {
      c.addPath(e.get(i).getPath());
    }
  }

  @Override
  public void setContents(List<Content> oldContents, List<Content> newContents) {
    for (int i = 0; i < e.size(); i++) {
      e.get(i).setContents(oldContents, newContents);
    }
  }

  @TargetApi(19)
  public final void d(Path.Op op) {
    b.reset();
    a_6.reset();
    // Entries from index 1 upward are appended into b from the last to the second; group paths are
    // moved by their group's matrix first, so every shape is in the same coordinate space before
    // the operation.
    for (int i = e.size() - 1; i >= 1; i--) {
      PathContent content = e.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup pathGroup = (ContentGroup) content;
        List<PathContent> paths = pathGroup.getPathList();
        for (int j = paths.size() - 1; j >= 0; j--) {
          Path path = paths.get(j).getPath();
          path.transform(pathGroup.getTransformationMatrix());
          b.addPath(path);
        }
      } else {
        b.addPath(content.getPath());
      }
    }

    // Needs at least one absorbed content; with an empty list this call throws.
    PathContent content = e.get(0);
    if (content instanceof ContentGroup) {
      ContentGroup pathGroup = (ContentGroup) content;
      List<PathContent> paths = pathGroup.getPathList();
      for (int j = 0; j < paths.size(); j++) {
        Path path = paths.get(j).getPath();
        path.transform(pathGroup.getTransformationMatrix());
        a_6.addPath(path);
      }
    } else {
      a_6.set(content.getPath());
    }
    // With REVERSE_DIFFERENCE the result is b minus a_6, so the subtract mode removes the first
    // entry's shape from the union of the others.
    c.op(a_6, b, op);
  }

  @Override
  public void absorbContent(ListIterator<Content> contentsIterator) {
    // Moves the iterator back to this object's own position, so that only contents listed before
    // it are absorbed.
    while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
    }
    while (contentsIterator.hasPrevious()) {
      Content content = contentsIterator.previous();
      if (content instanceof PathContent) {
        this.e.add((PathContent) content);
        // Removing the absorbed content from the group means it is drawn only through this merged
        // path and not a second time on its own.
        contentsIterator.remove();
      }
    }
  }

  @Override
  public Path getPath() {
    c.reset();
    // A hidden merge returns the path just reset, which is empty, so nothing is drawn.
    if (f.isHidden()) {
      return c;
    }
    switch (f.getMode()) {
      case MERGE:
        a();
        break;
      case ADD:
        d(Path.Op.UNION);
        break;
      case SUBTRACT:
        d(Path.Op.REVERSE_DIFFERENCE);
        break;
      case INTERSECT:
        d(Path.Op.INTERSECT);
        break;
      case EXCLUDE_INTERSECTIONS:
        d(Path.Op.XOR);
    }
    return c;
  }

}
