/* Stands in for expolibghostty, which can't be built here: a plain terminal. It serves output and
 * resize; not theme, keys, paste, scrollback or selection. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define J(name) Java_expo_modules_libghostty_GhosttyVt_##name
#define F(type, name, ...) JNIEXPORT type JNICALL J(name)(JNIEnv *e, jobject o, __VA_ARGS__)

typedef struct {
    int cols, rows, x, y, fg, bg, cursor, *cells;
} T;

F(void, nativeResize, jlong h, jint cols, jint rows, jint cellWidth, jint cellHeight) {
    T *t = (T *)h;
    int *cells = calloc(cols * rows, 4);
    for (int y = 0; y < rows && y < t->rows; y++) memcpy(cells + y * cols, t->cells + y * t->cols, 4 * (cols < t->cols ? cols : t->cols));
    free(t->cells);
    t->cells = cells;
    t->cols = cols;
    t->rows = rows;
    if (t->x >= cols) t->x = cols - 1;
    if (t->y >= rows) t->y = rows - 1;
}

F(jlong, nativeCreate, jint cols, jint rows, jlong maxScrollback) {
    T *t = calloc(1, sizeof *t);
    t->fg = t->cursor = 0xFFFFFFFF;
    t->bg = 0xFF000000;
    J(nativeResize)(e, o, (jlong)t, cols, rows, 0, 0);
    return (jlong)t;
}

F(void, nativeFree, jlong h) {
    free(((T *)h)->cells);
    free((T *)h);
}

static void lf(T *t) {
    if (++t->y < t->rows) return;
    int n = t->cols * --t->y;
    memmove(t->cells, t->cells + t->cols, 4 * n);
    memset(t->cells + n, 0, 4 * t->cols);
}

F(jbyteArray, nativeWrite, jlong h, jbyteArray data) {
    T *t = (T *)h;
    int n = (*e)->GetArrayLength(e, data), m = 0;
    unsigned char *d = calloc(n + 1, 1);
    char *r = malloc(6 * n);
    (*e)->GetByteArrayRegion(e, data, 0, n, (jbyte *)d);
    for (int i = 0; i < n; i++) {
        int c = d[i];
        if (c == 27 && d[i + 1] == '[') {
            int s = i += 2;
            while (i < n && (d[i] < 0x40 || d[i] > 0x7e)) i++;
            if (d[i] == 'n' && i - s == 1 && d[s] == '6') m += sprintf(r + m, "\x1b[%d;%dR", t->y + 1, t->x + 1);
        } else if (c == 27) i++;
        else if (c == '\r') t->x = 0;
        else if (c == '\n') lf(t);
        else if (c == '\b' && t->x > 0) t->x--;
        else if (c >= ' ') {
            c &= 0x7f >> (c >= 0xf0 ? 4 : c >= 0xe0 ? 3 : c >= 0xc0 ? 2 : 0);
            while ((d[i + 1] & 0xc0) == 0x80) c = c << 6 | (d[++i] & 0x3f);
            if (t->x >= t->cols) {
                t->x = 0;
                lf(t);
            }
            t->cells[t->y * t->cols + t->x++] = c;
        }
    }
    jbyteArray a = (*e)->NewByteArray(e, m);
    (*e)->SetByteArrayRegion(e, a, 0, m, (jbyte *)r);
    free(d);
    free(r);
    return a;
}

F(jint, nativeSnapshot, jlong h, jobject buffer) {
    T *t = (T *)h;
    int n = 4 * t->cols * t->rows;
    int *p = (*e)->GetDirectBufferAddress(e, buffer);
    if ((*e)->GetDirectBufferCapacity(e, buffer) >= 28 + n) {
        memcpy(p, t, 28);
        memcpy(p + 7, t->cells, n);
    }
    return 28 + n;
}
