package render;

/**
 * 渲染回调。
 */
public interface RendererListener {
}
