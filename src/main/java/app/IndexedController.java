package app;

public interface IndexedController extends Controller {
    IndexedController withIndex(int i);
}
