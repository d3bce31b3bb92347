package app.config;
public class IconConfig {}
