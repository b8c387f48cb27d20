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

    /** 消息: the MessageSource in the current locale. */
    public class Messages {

        /** {@code key}的消息, {@code args} filling {0}… */
        public String get(String key, Object[] args) {
            return messageSource.getMessage(key, args, LocaleContextHolder.getLocale());
        }
    }
}
