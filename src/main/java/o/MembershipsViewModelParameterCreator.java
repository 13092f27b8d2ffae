package o;

public final class MembershipsViewModelParameterCreator {
}
