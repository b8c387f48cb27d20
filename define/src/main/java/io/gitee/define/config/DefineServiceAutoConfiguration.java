package io.gitee.define.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 自定义的类路径读取
 *
 */
@Configuration(proxyBeanMethods = false)
@ComponentScan("io.gitee.define.service.impl")
public class DefineServiceAutoConfiguration {

}
