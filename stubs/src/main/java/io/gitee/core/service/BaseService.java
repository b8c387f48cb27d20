// Stand-in for the maker's core library, which no registry serves: only what this project calls.
package io.gitee.core.service;

import org.springframework.context.MessageSource;
import org.springframework.context.MessageSourceAware;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 服务基类, giving services the {@code i18n} messages of the app's MessageSource.
 */
public abstract class BaseService implements MessageSourceAware {

    protected final Messages i18n = new Messages();

    private MessageSource messageSource;

    @Override
    public void setMessageSource(MessageSource messageSource) {
        this.messageSource = messageSource;
    }

    /**
     * 当前语言环境的消息
     */
    public class Messages {

        /**
         * 读取消息
         *
         * @param key  消息键
         * @param args 填入{0}…的参数
         * @return 消息
         */
        public String get(String key, Object[] args) {
            return messageSource.getMessage(key, args, LocaleContextHolder.getLocale());
        }
    }
}
