package o;

/* package */ abstract class specializeCallback {
}
